// Stand-in for the Realtime Database's QueryParams; only the default (the whole value) is used.
package com.google.firebase.database.core.view;

public class QueryParams {
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();
}
