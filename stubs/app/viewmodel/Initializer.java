// Stand-in for lifecycle's ViewModelInitializer (lifecycle 2.5+): the model class and its factory.
package app.viewmodel;

public final class Initializer {
    public final Class clazz;
    public final Function initializer;

    public Initializer(Class clazz, Function initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }

    public interface Function {
        Object invoke(CreationExtras extras);
    }
}
