// Stand-in for appcompat's Toolbar.OnMenuItemClickListener as obfuscated code types it.
package app.widget;

public interface ToolbarMenuHandler {
}
