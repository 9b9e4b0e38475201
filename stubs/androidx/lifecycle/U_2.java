// Stand-in for an obfuscated ViewModelProvider.Factory build with CreationExtras (lifecycle 2.5+).
package androidx.lifecycle;

import app.viewmodel.CreationExtras;

public interface U_2 {
    /**
     * Both methods are abstract here; in lifecycle 2.5 the extras form defaults to calling the
     * one-argument create.
     */
    Q_2 h(Class modelClass, CreationExtras extras);

    Q_2 c(Class modelClass);
}
