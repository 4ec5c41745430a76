/*
 * Contract for turning a nullable Integer into an ordinal label string.
 */
package com.fenmero.rankedin.mapper;

public interface AmericanFootballPointsMapper {

    String toOrdinal(Integer number);

}
