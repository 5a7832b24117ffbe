/*
 * Gson-mapped body of a login reply, holding the token that LoginCallback stores.
 */
package com.calvilio.user.sdk;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

class TokenData implements Serializable {
    @SerializedName("token")
    public String token;

}
