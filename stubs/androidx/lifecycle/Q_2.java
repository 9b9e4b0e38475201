// Stand-in for an obfuscated lifecycle ViewModel build (ViewModelProvider with CreationExtras is newer
// than the lifecycle 2.3.1 on the class path).
package androidx.lifecycle;

public abstract class Q_2 {
}
