/*
 * Marks an empty class as the NeoForge mod entry point under this id.
 */
package wtf.kity.uncrackable;

import net.neoforged.fml.common.Mod;

@Mod(Uncrackable.MODID)
public class Uncrackable {
    /**
     * Also referenced by the annotation.
     */
    public static final String MODID = "uncrackable";
}
