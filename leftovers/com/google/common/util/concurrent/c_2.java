package com.google.common.util.concurrent;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableCollection;

/**
 * Runnable whose behaviour is fixed by kind at construction: 0 takes the first call, and every
 * other value takes the second.
 */
public final class c_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public c_2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            // The casts throw ClassCastException when the types of first and second don't match the
            // chosen kind.
            AggregateFuture.a((AggregateFuture) this.first, (ImmutableCollection) this.second);
        } else {
            Callables.a((Supplier) this.first, (Runnable) this.second);
        }
    }

}
