package app.views;

import app.view.compat.ViewTagProperty;

/**
 * Marker subtype of ViewTagProperty that adds no members of its own.
 */
public final class PrimaryView extends ViewTagProperty {}
