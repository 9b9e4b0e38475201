// Stand-in for kotlin.sequences.Sequence: something that can be iterated again and again.
package app.collections;

public interface Items extends Iterable {
}
