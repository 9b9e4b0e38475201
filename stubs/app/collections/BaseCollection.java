// Stand-in for the Kotlin file-facade class (SequencesKt___SequencesJvmKt) that CollectionUtils extends.
package app.collections;

public abstract class BaseCollection {
}
