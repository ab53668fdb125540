/*
 * Defines the server config spec, which holds one boolean, retrogen, off by default; the mod
 * constructor registers SPEC as a server config.
 */
package no.pritanix.delightofbenjamin;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class Config {
    private Config() {}

    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue RETROGEN = BUILDER
            .comment("Legg edelsteiner inn i chunker som ble generert før moden ble lagt til.",
                     "Hver gammel chunk behandles én gang, første gang den lastes, med samme regel som ny",
                     "terreng: bare i vertsbergart som er solid på alle seks sider, så utgravde ganger og",
                     "huler får ingen synlige steiner. Kan treffe naturstein inne i tykke murer.")
            .define("retrogen", false);

    /**
     * Built after the define call so that SPEC contains the retrogen entry; anything defined on
     * BUILDER afterwards would not be part of SPEC.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
