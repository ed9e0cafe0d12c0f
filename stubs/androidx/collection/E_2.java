// Adapter: androidx.collection's ScatterSet under its minified name, read through its open-addressing table:
// a is the metadata words (a byte per slot, below 128 for a full slot), b the elements.
package androidx.collection;

public final class E_2 {
    public final long[] a;
    public final Object[] b;

    public E_2(ScatterSet<?> set) {
        this.a = set.metadata;
        this.b = set.elements;
    }
}
