// Stand-in for the Realtime Database's ParsedUrl: the server, and the path after it.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

import java.net.URI;

public class ParsedUrl {
    public final URI repoInfo;
    public final Path path;

    public ParsedUrl(URI repoInfo, Path path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
