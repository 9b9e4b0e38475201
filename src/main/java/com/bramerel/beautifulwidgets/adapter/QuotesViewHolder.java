/*
 * Wraps a QuotesView for ContentAdapter's type 1 rows. At creation it raises the maximum lines to
 * 1000 so long quotes aren't cut short, sets the action label from a string resource, and routes
 * action clicks to a CallbackDispatcher with code 13.
 */
package com.bramerel.beautifulwidgets.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CallbackDispatcher;
import app.ui.widget.QuotesView;

public final class QuotesViewHolder extends RecyclerView.ViewHolder {

    public final ContentAdapter adapter;
    public final QuotesView quotesView;

    public QuotesViewHolder(ContentAdapter adapter, QuotesView quotesView) {
        super(quotesView);
        this.adapter = adapter;
        this.quotesView = quotesView;
        quotesView.quotesTextView.setMaxLines(1000);
        quotesView.actionTextView.setText(2131951726);
        quotesView.setActionClick(new CallbackDispatcher(this, 13));
    }
}
