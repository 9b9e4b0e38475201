package app.collections;

import app.widget.render2.WidgetRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class CollectionUtils extends BaseCollection {

  /**
   * Copies the elements of the given items into a list in iteration order.
   */
  public static List toList(Items toList) {
    final List<Object> list = new ArrayList<Object>();
    for (Object object : toList) list.add(object);
    // An empty result returns the shared EmptyList instance, and a single element gets a singleton
    // wrapper. Only two or more elements return the fresh ArrayList.
    switch (list.size()) {
      case 0: return Collections.EMPTY_LIST;
      case 1: return WidgetRenderer.singletonList2(list.get(0));
    }
    return list;
  }
}
