#!/usr/bin/env bash
# Unpacks the AARs Maven resolved, links the app's resources against theirs with Debian's aapt
# and writes the R classes and the resource package (target/app.ap_) that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar/classes" "$T/aar/test-classes" "$T/generated-sources/r"
resargs=()
pkgs=()
unpack() { # $1: list of AARs from Maven, $2: folder for their classes
    local aar dir
    while IFS= read -r aar || [ -n "$aar" ]; do
        [ -n "$aar" ] || continue
        dir="$T/aar/x/$(basename "$aar" .aar)"
        mkdir -p "$dir"
        unzip -qqo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -d "$2"
        for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qqo "$jar" -d "$2"; done
        if [ "$2" = "$T/aar/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            # aapt v1 reads neither <id name=""/> nor format on android: attrs nor forward @id/
            find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
                's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g; s#<attr format="[^"]*" (name="android:)#<attr $1#g' {} +
            find "$dir/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
            resargs+=(-S "$dir/res")
        fi
        pkgs+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")")
    done < <(tr ':' '\n' < "$1")
}
unpack "$T/aars.txt" "$T/aar/classes"
unpack "$T/test-aars.txt" "$T/aar/test-classes"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${resargs[@]}" \
    --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/app.ap_"
