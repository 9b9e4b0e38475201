// Stand-in for an androidx.fragment internal that CallbackDispatcher only prints.
package app.fragments;

public class FragmentRecord {
}
