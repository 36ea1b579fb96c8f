/*
 * Holds a country name and its dialing code. writeToParcel and the Parcel constructor are a pair
 * that must handle the fields in the same order, country then code. Otherwise the two values swap
 * when the entity is rebuilt.
 */
package com.torvavo.hong.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 国家/地区及其电话区号, e.g. 中国 +86. Parcelable so the picker can hand it back in an Intent.
 */
public class CountryCodeEntity implements Parcelable {

    private String country;
    private String code;

    public CountryCodeEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. A new field must be added at the
     * same position in both places.
     */
    protected CountryCodeEntity(Parcel in) {
        country = in.readString();
        code = in.readString();
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        // 0 means the contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country);
        dest.writeString(code);
    }

    /**
     * Android looks up the static CREATOR field by name to rebuild the entity from a Parcel.
     * newArray builds typed arrays of the entity.
     */
    public static final Creator<CountryCodeEntity> CREATOR = new Creator<CountryCodeEntity>() {
        @Override
        public CountryCodeEntity createFromParcel(Parcel in) {
            return new CountryCodeEntity(in);
        }

        @Override
        public CountryCodeEntity[] newArray(int size) {
            return new CountryCodeEntity[size];
        }
    };
}
