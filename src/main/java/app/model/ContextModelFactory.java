/*
 * Model factory built from an Android Context and a class, both passed unchanged to its base.
 */
package app.model;

import android.content.Context;

import app.factory.ModelFactoryBase;

public final class ContextModelFactory extends ModelFactoryBase {
    public ContextModelFactory(Context data, Class clazz) {
      super(data, clazz);
    }
  }
