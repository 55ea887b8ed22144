/*
 * Ring variant that acts as a Curios item and can be equipped by right-clicking.
 */
package com.ralriro.justpotionrings.common.item;

import top.theillusivec4.curios.api.type.component.ICurio;

public class CurioRing extends Ring implements ICurio {
    @Override
    public boolean canRightClickEquip() {
        return true;
    }
}
