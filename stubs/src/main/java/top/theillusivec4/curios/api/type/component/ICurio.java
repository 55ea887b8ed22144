// Stand-in for Curios' ICurio: what a curio item allows.
package top.theillusivec4.curios.api.type.component;

public interface ICurio {
    default boolean canRightClickEquip() {
        return false;
    }
}
