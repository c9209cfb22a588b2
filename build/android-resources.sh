#!/bin/bash
# Android build step run by Maven (maven-antrun-plugin, generate-sources):
# unpacks the AARs that maven-dependency-plugin copied to target/aar, runs Debian's aapt over the
# app's and the libraries' resources (R classes, target/resources.ap_) and puts each AAR's
# classes on the class path (test-scope AARs on the test class path).
set -e
T=$1
FW=$2
BASE=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
RES_ARGS=()
PACKAGES=()
for scope in compile runtime provided test; do
  for aar in "$T"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d="$T/aar-unpacked/$(basename "$aar" .aar)"
    if [ ! -d "$d" ]; then
      mkdir -p "$d"
      unzip -qo "$aar" -d "$d"
      if [ -d "$d/res" ]; then
        # Debian's aapt reads neither <id name=...> in values nor a bare @id/ reference elsewhere.
        # nor a format given again to a framework attribute.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
          -e 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' {} +
        find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
      fi
    fi
    dest="$T/classes"
    [ $scope = test ] && dest="$T/test-classes"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
    rm -rf "$dest/META-INF"
    if [ $scope != test ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      RES_ARGS+=(-S "$d/res")
    fi
    if [ $scope != test ]; then
      PACKAGES+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
done
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
mkdir -p "$BASE/src/main/assets"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$BASE/src/main/res" -A "$BASE/src/main/assets" "${RES_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=com.galdetro.documentscanner
PROPS
