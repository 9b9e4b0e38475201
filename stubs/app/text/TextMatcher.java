// Stand-in for a library callback interface that the R8-merged CallbackDispatcher lists; no member is used.
package app.text;

public interface TextMatcher {
}
