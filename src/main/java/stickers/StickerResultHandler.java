/*
 * Adapts the list's ResultCodeListener: the tapped position is forwarded unchanged to
 * StickerStoreLayout.onPackSelected, so it indexes the store's stickers list.
 */
package stickers;

import com.bramerel.beautifulwidgets.utils.ResultCodeListener;

import store.StickerStoreLayout;

/**
 * Click handler of the sticker store list: hands the tapped pack's position to the store.
 */
public final class StickerResultHandler implements ResultCodeListener {
    public final StickerStoreLayout store;

    public StickerResultHandler(StickerStoreLayout store) {
        this.store = store;
    }

    @Override
    public void onResultCode(int position) {
        store.onPackSelected(position);
    }
}
