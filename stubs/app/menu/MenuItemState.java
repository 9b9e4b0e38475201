// Stand-in for appcompat's MenuItemImpl as obfuscated code types it.
package app.menu;

public class MenuItemState {
}
