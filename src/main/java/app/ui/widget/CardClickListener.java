/*
 * Click handler for one main-menu card that reports the card's getType() value to the owning
 * MainMenuView's clickListener. Each branch of the switch, default included, makes the same call,
 * so fType does not change the result.
 */
package app.ui.widget;

import android.view.View;

public final class CardClickListener implements View.OnClickListener {
    public final int fType;
    /**
     * Read at click time, so owner.setItemMainClickResult must have been called first, because
     * clickListener is used without a null check.
     */
    public final MainMenuView owner;
    public final MainItemView cardView;

    public CardClickListener(MainMenuView owner, MainItemView cardViewLocal, int typeLocal) {
        fType = typeLocal;
        this.owner = owner;
        cardView = cardViewLocal;
    }

    @Override
    public final void onClick(View view) {
        switch (fType) {
            case 0:
                // The value sent is the type given to the card's setItem, not fType; for example,
                // MainMenuView gives its first card type 1 and fType 0.
                owner.clickListener.onItemSelected(cardView.getType());
                break;
            case 1:
                owner.clickListener.onItemSelected(cardView.getType());
                break;
            case 2:
                owner.clickListener.onItemSelected(cardView.getType());
                break;
            case 3:
                owner.clickListener.onItemSelected(cardView.getType());
                break;
            case 4:
                owner.clickListener.onItemSelected(cardView.getType());
                break;
            case 5:
                owner.clickListener.onItemSelected(cardView.getType());
                break;
            case 6:
                owner.clickListener.onItemSelected(cardView.getType());
                break;
            case 7:
                owner.clickListener.onItemSelected(cardView.getType());
                break;
            case 8:
                owner.clickListener.onItemSelected(cardView.getType());
                break;
            default:
                owner.clickListener.onItemSelected(cardView.getType());
                break;
        }
    }
}
