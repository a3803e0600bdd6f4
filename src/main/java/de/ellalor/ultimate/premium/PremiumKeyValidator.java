/*
 * Checks an activation key offline against a fixed, unmodifiable set held in the class, with no
 * network or storage involved. Input is trimmed and upper-cased before the lookup, so surrounding
 * spaces and lower-case letters still match, and null is rejected before any string work.
 */
package de.ellalor.ultimate.premium;

import java.util.Set;

/**
 * Offline activation key validation against a fixed key set.
 */
public final class PremiumKeyValidator {
    /**
     * Set.of builds an unmodifiable set and throws at class initialisation if an entry is
     * duplicated, so each key appears once. Its contains is case-sensitive and throws
     * NullPointerException for a null argument, which is why isValid normalises the input and
     * tests for null first.
     */
    private static final Set<String> VALID_KEYS = Set.of(
        "PREMIUM_KEY_01", "PREMIUM_KEY_02", "PREMIUM_KEY_03", "PREMIUM_KEY_04", "PREMIUM_KEY_05",
        "PREMIUM_KEY_06", "PREMIUM_KEY_07", "PREMIUM_KEY_08", "PREMIUM_KEY_09", "PREMIUM_KEY_10",
        "PREMIUM_KEY_11", "PREMIUM_KEY_12", "PREMIUM_KEY_13", "PREMIUM_KEY_14", "PREMIUM_KEY_15",
        "PREMIUM_KEY_16", "PREMIUM_KEY_17", "PREMIUM_KEY_18", "PREMIUM_KEY_19", "PREMIUM_KEY_20",
        "PREMIUM_KEY_21", "PREMIUM_KEY_22", "PREMIUM_KEY_23", "PREMIUM_KEY_24", "PREMIUM_KEY_25",
        "PREMIUM_KEY_26", "PREMIUM_KEY_27", "PREMIUM_KEY_28", "PREMIUM_KEY_29", "PREMIUM_KEY_30",
        "PREMIUM_KEY_31", "PREMIUM_KEY_32", "PREMIUM_KEY_33", "PREMIUM_KEY_34", "PREMIUM_KEY_35",
        "PREMIUM_KEY_36", "PREMIUM_KEY_37", "PREMIUM_KEY_38", "PREMIUM_KEY_39", "PREMIUM_KEY_40",
        "PREMIUM_KEY_41", "PREMIUM_KEY_42", "PREMIUM_KEY_43", "PREMIUM_KEY_44", "PREMIUM_KEY_45",
        "PREMIUM_KEY_46", "PREMIUM_KEY_47", "PREMIUM_KEY_48", "PREMIUM_KEY_49", "PREMIUM_KEY_50",
        "PREMIUM_KEY_51", "PREMIUM_KEY_52", "PREMIUM_KEY_53", "PREMIUM_KEY_54", "PREMIUM_KEY_55",
        "PREMIUM_KEY_56", "PREMIUM_KEY_57", "PREMIUM_KEY_58", "PREMIUM_KEY_59", "PREMIUM_KEY_60",
        "PREMIUM_KEY_61", "PREMIUM_KEY_62", "PREMIUM_KEY_63", "PREMIUM_KEY_64", "PREMIUM_KEY_65",
        "PREMIUM_KEY_66", "PREMIUM_KEY_67", "PREMIUM_KEY_68", "PREMIUM_KEY_69", "PREMIUM_KEY_70",
        "PREMIUM_KEY_71", "PREMIUM_KEY_72", "PREMIUM_KEY_73", "PREMIUM_KEY_74", "PREMIUM_KEY_75",
        "PREMIUM_KEY_76", "PREMIUM_KEY_77", "PREMIUM_KEY_78", "PREMIUM_KEY_79", "PREMIUM_KEY_80",
        "PREMIUM_KEY_81", "PREMIUM_KEY_82", "PREMIUM_KEY_83", "PREMIUM_KEY_84", "PREMIUM_KEY_85",
        "PREMIUM_KEY_86", "PREMIUM_KEY_87", "PREMIUM_KEY_88", "PREMIUM_KEY_89", "PREMIUM_KEY_90",
        "PREMIUM_KEY_91", "PREMIUM_KEY_92", "PREMIUM_KEY_93", "PREMIUM_KEY_94", "PREMIUM_KEY_95",
        "PREMIUM_KEY_96"
    );

    public boolean isValid(String key) {
        // Example: " premium_key_07 " trims to premium_key_07 and upper-cases to PREMIUM_KEY_07,
        // which is in the set. A null key short-circuits to false before trim could throw.
        return key != null && VALID_KEYS.contains(key.trim().toUpperCase());
    }
}
