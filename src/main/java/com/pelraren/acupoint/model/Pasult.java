/*
 * Order query result: paySuccess returns the parsed status flag, getUsers returns the user record,
 * and skp_glb_objs starts as an empty string.
 */
package com.pelraren.acupoint.model;

import com.dalbelia.basemodule.mode.LoginBean;

public class Pasult {
    private LoginBean users;
    private boolean status;

    String skp_glb_objs = "";

    public String getSkp_glb_objs() {
        return skp_glb_objs;
    }

    public void setSkp_glb_objs(String skp_glb_objs) {
        this.skp_glb_objs = skp_glb_objs;
    }

    public boolean paySuccess() {
        return status;
    }

    public LoginBean getUsers() {
        return users;
    }
}
