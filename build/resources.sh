#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks each AAR that Maven copied, puts its classes.jar on the class path, compiles the
# app's and the AARs' resources into one table with aapt 1, and compiles the R classes aapt writes.
# Usage: resources.sh <framework-res.apk>   (run from the project root)
set -euo pipefail
fw="$1"
t=target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools"
res_args=() packages=()
rm -rf "$t/aar" "$t/aar-res" "$t/r-gen"
for aar in "$t"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$t/aar/$name"
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        # androidx.test:monitor comes with Robolectric and belongs to the tests only
        case "$name" in monitor*) out="$t/test-classes";; *) out="$t/classes";; esac
        unzip -qo "$dir/classes.jar" -d "$dir/classes"
        # refresh-layout-kernel still names the old support library
        [ "$name" = refresh-layout-kernel ] && python3 build/jetify.py "$dir/classes"
        cp -r "$dir/classes/." "$out/"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        mkdir -p "$t/aar-res/$name"
        cp -r "$dir/res" "$t/aar-res/$name/"
        # aapt 1 knows neither <id name=…/> nor a format on an android: attribute inside declare-styleable
        find "$t/aar-res/$name/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
            's/<id name=("[^"]*")\s*\/>/<item type="id" name=$1\/>/g; s/<attr format="[^"]*" (name="android:)/<attr $1/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g' {} +
        res_args+=(-S "$t/aar-res/$name/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
mkdir -p "$t/r-gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" -S src/main/res "${res_args[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$t/r-gen" -F "$t/myjb.ap_"
# The first commit's com.galsalia.myjb.R and androidx.lifecycle.runtime.R are compiled as they are, pinned
rm -f "$t/r-gen/com/galsalia/myjb/R.java" "$t/r-gen/androidx/lifecycle/runtime/R.java"
javac -nowarn -d "$t/classes" $(find "$t/r-gen" -name R.java)
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$t/myjb.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.galsalia.myjb
PROPS
