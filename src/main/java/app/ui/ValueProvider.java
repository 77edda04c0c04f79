package app.ui;

import app.function.Supplier;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies a value from the fragment's activity, chosen by kind: 0 gives its view model store, 1 its
 * default creation extras, and any other value its default view model factory.
 */
public final class ValueProvider extends Lambda<Object> implements Supplier {
    
    public final int kind;
    public final HomeFragment fragment;

    public ValueProvider(HomeFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0 :
                return this.fragment.I().getViewModelStore();
            case 1 :
                return this.fragment.I().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.I().getDefaultViewModelProviderFactory();
        }
    }
}
