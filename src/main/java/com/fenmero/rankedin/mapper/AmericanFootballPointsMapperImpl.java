/*
 * Implements the ordinal mapping for the numbers 1 to 4, returning an empty string for anything
 * else.
 */
package com.fenmero.rankedin.mapper;

public final class AmericanFootballPointsMapperImpl implements AmericanFootballPointsMapper {

    @Override
    public String toOrdinal(Integer number) {
        // Each nested test rejects null before unboxing. For 3, the checks for 1 and 2 fail and
        // the result is 3rd, while null, 0 or 5 all fall through to the empty string.
        return number == null || number.intValue() != 1 ? (number == null || number.intValue() != 2 ? (number == null || number.intValue() != 3 ? (number == null || number.intValue() != 4 ? "" : "4th") : "3rd") : "2nd") : "1st";
    }

}
