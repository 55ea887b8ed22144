// Stand-in for Minecraft's item constants: the items that the mod names, each registered under its field name.
package net.minecraft;

public class class_1802 {
    // field_8687 is the emerald, which trade offers are paid in
    public static final class_1792 field_8687 = register("field_8687"),
            field_17498 = register("field_17498"), field_8777 = register("field_8777"),
            field_8801 = register("field_8801"), field_8864 = register("field_8864"),
            field_8471 = register("field_8471"), field_17531 = register("field_17531"),
            field_17518 = register("field_17518"), field_17532 = register("field_17532"),
            field_17520 = register("field_17520"), field_8491 = register("field_8491"),
            field_8880 = register("field_8880"), field_17499 = register("field_17499"),
            field_17500 = register("field_17500"), field_17501 = register("field_17501"),
            field_17502 = register("field_17502"), field_17509 = register("field_17509"),
            field_17510 = register("field_17510"), field_17511 = register("field_17511"),
            field_17512 = register("field_17512"), field_17513 = register("field_17513"),
            field_17514 = register("field_17514"), field_8317 = register("field_8317"),
            field_8309 = register("field_8309"), field_8706 = register("field_8706"),
            field_8188 = register("field_8188"), field_17539 = register("field_17539"),
            field_17537 = register("field_17537"), field_17540 = register("field_17540"),
            field_17538 = register("field_17538"), field_17535 = register("field_17535"),
            field_17536 = register("field_17536"), field_8264 = register("field_8264"),
            field_8446 = register("field_8446"), field_8345 = register("field_8345"),
            field_8330 = register("field_8330"), field_8226 = register("field_8226"),
            field_8408 = register("field_8408"), field_8851 = register("field_8851"),
            field_8669 = register("field_8669"), field_8192 = register("field_8192"),
            field_8298 = register("field_8298"), field_8296 = register("field_8296"),
            field_8273 = register("field_8273"), field_8131 = register("field_8131"),
            field_8492 = register("field_8492"), field_8099 = register("field_8099"),
            field_8632 = register("field_8632"), field_8474 = register("field_8474"),
            field_8883 = register("field_8883"), field_8278 = register("field_8278"),
            field_8104 = register("field_8104"), field_8402 = register("field_8402"),
            field_17523 = register("field_17523"), field_17516 = register("field_17516"),
            field_17517 = register("field_17517"), field_17524 = register("field_17524"),
            field_8858 = register("field_8858"), field_8200 = register("field_8200"),
            field_8478 = register("field_8478"), field_8108 = register("field_8108"),
            field_8081 = register("field_8081"), field_8178 = register("field_8178"),
            field_8054 = register("field_8054"), field_8382 = register("field_8382");

    /**
     * Each item's id here is its field name in the minecraft namespace, such as
     * minecraft:field_8687, not the game's own item id, so a recipe json that names a game id
     * finds no item and gets null. The item settings are empty, and every entry is a plain item of
     * this class.
     */
    private static class_1792 register(String name) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960(name), new class_1792(new class_1792.class_1793()));
    }
}
