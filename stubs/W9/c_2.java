// Stand-in, under its minified name, for ZXing's Data Matrix EncoderContext (package-private in the
// library): a the message, c the codewords written, d the position, e the encoding to switch to (-1
// none), f the symbol chosen for the codeword count so far (null until sized; its size lookup is
// ZXing's SymbolInfo.lookup).
package W9;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public final class c_2 {
    public final String a;
    public final StringBuilder c;
    public int d;
    public int e = -1;
    public Symbol f;

    public c_2(String message) {
        a = message;
        c = new StringBuilder(message.length());
    }

    /** The character at the position. */
    public char a() {
        return a.charAt(d);
    }

    /** Whether characters are left from the position on. */
    public boolean b() {
        return d < a.length();
    }

    /** Picks the smallest symbol that holds len codewords, unless the current one does. */
    public void c(int len) {
        if (f == null || len > f.b) {
            f = new Symbol(SymbolInfo.lookup(len, SymbolShapeHint.FORCE_NONE, null, null, true));
        }
    }

    /** Appends one codeword. */
    public void d(char codeword) {
        c.append(codeword);
    }

    /** A symbol size: b is its data capacity in codewords. */
    public static final class Symbol {
        public final SymbolInfo info;
        public final int b;

        public Symbol(SymbolInfo info) {
            this.info = info;
            this.b = info.getDataCapacity();
        }
    }
}
