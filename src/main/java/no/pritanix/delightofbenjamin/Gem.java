package no.pritanix.delightofbenjamin;

import java.util.Locale;

public enum Gem {
    RUBY, SAPPHIRE, TOPAZ, JADE, OPAL, TURQUOISE, PERIDOT, SPINEL, ONYX, ALEXANDRITE;

    /** lowercase id of the gem */
    public String id() {
        return name().toLowerCase(Locale.ROOT);
    }

    /** id of the raw cluster block */
    public String rawId() {
        return id() + "_cluster";
    }

    /** id of the cut gem block */
    public String cutId() {
        return "cut_" + id();
    }
}
