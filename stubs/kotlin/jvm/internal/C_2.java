// Adapter: the Kotlin standard library's PropertyReference1Impl (a property reference by owner, name
// and getter signature) under its minified name.
package kotlin.jvm.internal;

import kotlin.reflect.KDeclarationContainer;

public class C_2 extends PropertyReference1Impl {
    public C_2(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
