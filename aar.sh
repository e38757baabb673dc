#!/bin/sh
# Runs at generate-sources (pom.xml): the AARs that maven-dependency-plugin copied to
# <build dir>/aars are unpacked; their classes go to <build dir>/classes (so they are on the compile
# and test class paths); aapt makes R for the app and each library package, compiled into
# target/classes, and the resource APK that Robolectric loads via test_config.properties.
set -e
cd "$(dirname "$0")"
B=${1:-$PWD/target}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/classes" "$B/r" "$B/test-classes/com/android/tools"
RES="" PKGS=""
for f in "$B"/aars/*.aar; do
  d=${f%.aar}
  rm -rf "$d"; unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$B/classes"
  done
  if [ -d "$d/res" ]; then  # aapt2-era syntax that aapt 1 rejects
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' {} +
    RES="$RES -S $d/res"
  fi
  [ -s "$d/R.txt" ] && PKGS="$PKGS:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
done
ASSETS=src/main/assets; [ -d $ASSETS ] && A="-A $ASSETS" || A=""
aapt package -f -m --auto-add-overlay --no-version-vectors -I $FW \
  -M src/main/AndroidManifest.xml --custom-package com.tornebex.photofix -S src/main/res $RES $A \
  --extra-packages "com.tornebex.common:com.tornebex.gycamera${PKGS}" -J "$B/r" -F "$B/resources.ap_"
javac -nowarn -encoding UTF-8 -d "$B/classes" $(find "$B/r" -name R.java)
cat > "$B/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/$ASSETS
android_resource_apk=$B/resources.ap_
android_custom_package=com.tornebex.photofix
P
