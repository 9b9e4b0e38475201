// Stand-in for the unidentified library type taken by the abstract residue method
// com.bumptech.glide.e_2.s (nothing implements or calls it).
package shape;

public interface PathTarget {
}
