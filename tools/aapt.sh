#!/usr/bin/env bash
# Unpacks the AndroidX AARs onto the class path and runs Debian's aapt over the app's resources and
# theirs: it writes the R classes (target/generated-sources/aapt) and the resources APK that
# Robolectric loads (target/aapt/resources.ap_). Maven runs it in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/aar-res" "$T/classes" "$T/test-classes" "$T/generated-sources/aapt" "$T/aapt" "$T/ext/res/values"

runtime=$(tr ':' '\n' < "$T/aars-runtime.txt" | sed '/^$/d')
tests=$(tr ':' '\n' < "$T/aars-test.txt" | sed '/^$/d')

unpack() { # aar, classes dir
    local name dir
    name=$(basename "$1" .aar)
    dir="$T/aar/$name"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$1" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$2"
        done
        touch "$dir/.done"
    fi
}

# com.applovin.sdk: the AppLovin SDK's R, whose ExoPlayer UI strings the app's code reads.
overlays=() packages=(com.applovin.sdk)
for aar in $runtime; do
    unpack "$aar" "$T/classes"
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
        res="$T/aar-res/$name"
        rm -rf "$res" && cp -r "$dir/res" "$res"
        find "$res" -name '*.xml' -exec sed -i -E \
            -e 's#<attr format="[^"]*" name="(android:[A-Za-z]+)"#<attr name="\1"#g' \
            -e 's#<id name="([^"]+)" */>#<item name="\1" type="id"/>#g' {} +
        overlays+=(-S "$res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
for aar in $tests; do
    grep -qxF "$aar" <<< "$runtime" || unpack "$aar" "$T/test-classes"
done

# Framework attributes newer than Debian's framework-res (API 29), in a small extension package.
cat > "$T/ext/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > "$T/ext/res/values/public.xml" <<'EOF'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M "$T/ext/AndroidManifest.xml" -S "$T/ext/res" -I "$FRAMEWORK" -F "$T/ext/ext.apk" 2>&1 | grep -v "^ResourceType W" || true

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${overlays[@]}" \
    -I "$FRAMEWORK" -I "$T/ext/ext.apk" ${extra:+--extra-packages "$extra"} \
    -J "$T/generated-sources/aapt" -F "$T/aapt/resources.ap_" > "$T/aapt/log" 2>&1 || status=$?
grep -v '^ResourceType W' "$T/aapt/log" || true
exit "${status:-0}"
