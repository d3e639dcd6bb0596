/*
 * Pairs one country record with a letter string, both set and read through plain accessors with no
 * checks; either stays null until its setter runs.
 */
package com.ixtavik.forum.entity.login;

public class AllCountryEntity {
    private CountryDetailEntity countryEntity;
    private String letter;

    public CountryDetailEntity getCountryEntity() {
        return countryEntity;
    }

    public String getLetter() {
        return letter;
    }

    public void setCountryEntity(CountryDetailEntity countryEntity) {
        this.countryEntity = countryEntity;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
