// Stand-in for material DropdownMenuEndIconDelegate's touch-exploration listener: owner is its delegate.
package callbacks;

public class CommitCallback {
    public Object owner;
}
