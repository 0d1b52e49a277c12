package com.obsatro.homeservice;

/**
 * Reordering or inserting constants shifts the ordinal of every later constant.
 */
public enum TtIGenderVoice
{
    /**<   Default gender */
    KGENDER_BASE,
    /**<   Gender information not available */
    KGENDERUNKNOWN,
    /**<   Use a male voice */
    KGENDERMALE,
    /**<   Use a female voice */
    KGENDERFEMALE,
    KLOCATION_CEIL
}
