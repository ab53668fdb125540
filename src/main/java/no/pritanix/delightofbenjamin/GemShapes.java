/*
 * Static table consulted by GemBlock.getShape, which looks up a block's registry path here and
 * rotates the box to that block's facing.
 */
package no.pritanix.delightofbenjamin;

import java.util.Map;

/**
 * Authored pointing-up collision boxes per gem as 0-16 corner coordinates
 * {x0, y0, z0, x1, y1, z1}; the block rotates these to match its facing.
 */
public final class GemShapes {
    private GemShapes() {}

    /**
     * Keys must match Gem.rawId() and Gem.cutId() exactly, such as ruby_cluster and cut_ruby; a
     * missing key quietly gives a full cube. All twenty entries, two per gem, have y0 = 0, so each
     * gem rests on the face it is attached to. Map.ofEntries throws at class load if a key is
     * duplicated.
     */
    public static final Map<String, double[]> BOXES = Map.ofEntries(
            Map.entry("ruby_cluster", new double[]{0, 0, 0.0, 15.8, 13, 14.8}),
            Map.entry("cut_ruby", new double[]{5, 0, 5.5, 11, 5, 10.5}),
            Map.entry("sapphire_cluster", new double[]{0, 0, 0.2, 16, 8.5, 15}),
            Map.entry("cut_sapphire", new double[]{4.5, 0, 5, 11.5, 3, 11}),
            Map.entry("topaz_cluster", new double[]{0, 0, 0.2, 16, 14.5, 15.4}),
            Map.entry("cut_topaz", new double[]{4, 0, 5, 12, 3, 11}),
            Map.entry("jade_cluster", new double[]{0.5, 0, 2.5, 15.5, 5.5, 14}),
            Map.entry("cut_jade", new double[]{5.5, 0, 5.5, 10.5, 6, 10.5}),
            Map.entry("opal_cluster", new double[]{1.5, 0, 3.0, 14.5, 5, 12}),
            Map.entry("cut_opal", new double[]{5, 0, 5.5, 11, 9, 10.5}),
            Map.entry("turquoise_cluster", new double[]{2.5, 0, 3.2, 13.6, 4.5, 12.5}),
            Map.entry("cut_turquoise", new double[]{5, 0, 6, 11, 9, 10}),
            Map.entry("peridot_cluster", new double[]{1.5, 0, 1.5, 14.6, 8.5, 14.6}),
            Map.entry("cut_peridot", new double[]{4, 0, 6.5, 12, 7.5, 9.5}),
            Map.entry("spinel_cluster", new double[]{0.7, 0, 0.4, 15.3, 7, 14.6}),
            Map.entry("cut_spinel", new double[]{4.5, 0, 4.5, 11.5, 9, 11.5}),
            Map.entry("onyx_cluster", new double[]{0, 0, 0.1, 16, 11.5, 15.5}),
            Map.entry("cut_onyx", new double[]{5.5, 0, 5.5, 10.5, 10.5, 10.5}),
            Map.entry("alexandrite_cluster", new double[]{0.2, 0, 2.4, 13.7, 11, 13.2}),
            Map.entry("cut_alexandrite", new double[]{4.5, 0, 4.5, 11.5, 4.5, 11.5}));
}
