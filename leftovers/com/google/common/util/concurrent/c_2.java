package com.google.common.util.concurrent;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableCollection;

/**
 * Runnable whose behaviour is fixed by a at construction: 0 takes the first call, and every other
 * value takes the second.
 */
public final class c_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public c_2(Object first, Object second, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        int localKind = this.a;
        Object localSecond = this.c;
        Object localFirst = this.b;

        if (localKind == 0) {
            // The casts throw ClassCastException when the types of b and c don't match the chosen
            // kind.
            AggregateFuture.a((AggregateFuture) localFirst, (ImmutableCollection) localSecond);
        } else {
            Callables.a((Supplier) localFirst, (Runnable) localSecond);
        }
    }

}
