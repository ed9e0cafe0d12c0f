// Adapter inside ZXing's package: hands on to HighLevelEncoder.lookAheadTest, which the library keeps
// package-private (the mode that encodes best from startPosition on).
package com.google.zxing.datamatrix.encoder;

public final class LookAhead {
    private LookAhead() {}

    public static int test(CharSequence message, int startPosition, int currentMode) {
        return HighLevelEncoder.lookAheadTest(message, startPosition, currentMode);
    }
}
