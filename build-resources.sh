#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources). Unpacks the AARs that maven-dependency-plugin
# copied into target/aar: their classes go into target/classes, the class path of kotlinc, javac and
# surefire. Then Debian's aapt2 compiles every res/ folder and links them, the app's last, against
# framework-res.apk into target/resources.apk, with the R classes in target/generated-sources/r.
# The checked-in androidx/cardview/R.java keeps its ids through src/main/cardview-ids.txt.
set -euo pipefail
target=target
rm -rf "$target/aar-unpacked" "$target/compiled-res" "$target/generated-sources/r"
mkdir -p "$target/aar-unpacked" "$target/compiled-res" "$target/generated-sources/r" "$target/classes"
libraries=()
packages=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar-unpacked/$name"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        aapt2 compile --dir "$dir/res" -o "$target/compiled-res/$name.zip"
        libraries+=(-R "$target/compiled-res/$name.zip")
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    if [ -n "$package" ] && [ "$package" != androidx.cardview ]; then packages+=("$package"); fi
done
aapt2 compile --dir src/main/res -o "$target/compiled-res/app.zip"
aapt2 link -o "$target/resources.apk" -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --auto-add-overlay "${libraries[@]}" -R "$target/compiled-res/app.zip" \
    --java "$target/generated-sources/r" --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
    --stable-ids src/main/cardview-ids.txt
# Robolectric finds the resource table through this file on the test class path.
mkdir -p "$target/test-classes/com/android/tools"
echo "android_resource_apk=$PWD/$target/resources.apk" > "$target/test-classes/com/android/tools/test_config.properties"
