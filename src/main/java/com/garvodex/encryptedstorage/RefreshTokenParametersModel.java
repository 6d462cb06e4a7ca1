/*
 * A write-only holder for the token refresh body: each setter stores one field and nothing here
 * reads them back. Methods.refreshAccessToken sends the whole object as its request body, so every
 * field set before the call travels with it.
 */
package com.garvodex.encryptedstorage;

/** The body of the token refresh. */
public class RefreshTokenParametersModel {
    private String refresh_token;
    private String grant_type;
    private String device_name;
    private String client_id;
    private String client_secret;
    private String client_version;
    private String installation_id;
    /**
     * notificationToken is the one field in camel case; the others use underscores, so keep each
     * name as it is when changing the body.
     */
    private String notificationToken;

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public void setClient_version(String client_version) {
        this.client_version = client_version;
    }

    public void setInstallation_id(String installation_id) {
        this.installation_id = installation_id;
    }

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }
}
