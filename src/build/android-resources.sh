#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved, puts their classes on the class path
# and compiles the app's res/ together with the AARs' res/ with aapt.
#
# Usage: android-resources.sh <basedir> <build dir> <main AAR list> <all AAR list> <extra R packages (colon-separated)>
#          [<flavor> <build type>]   (BuildConfig.FLAVOR and BUILD_TYPE; default taxnoteProduct, debug)
#   The AAR lists are files written by maven-dependency-plugin:build-classpath (paths joined by ':'),
#   in Maven's class-path order (direct dependencies first), which is also the resource priority.
set -euo pipefail

BASEDIR=$1
BUILD=$2
MAIN_LIST=$3
ALL_LIST=$4
EXTRA_APP_PACKAGES=${5:-}
FLAVOR=${6:-taxnoteProduct}
BUILD_TYPE=${7:-debug}

AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets

AAR_DIR=$BUILD/aar                        # one folder per unpacked AAR
MAIN_CLASSES=$BUILD/classes               # main AAR classes join the compile + test class path here
TEST_CLASSES=$BUILD/aar-test-classes      # test-only AAR classes (surefire additionalClasspathElements)
GEN=$BUILD/generated-sources/aapt         # R.java files and BuildConfig.java
OUT=$BUILD/aapt                           # resources.ap_ + manifest for Robolectric

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$AAR_DIR" "$TEST_CLASSES" "$GEN" "$OUT"
mkdir -p "$AAR_DIR" "$MAIN_CLASSES" "$TEST_CLASSES" "$GEN" "$OUT"

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }

# extract <zip> <dir>: unzip if installed (fast), else the JDK's jar tool (one JVM start per archive)
if command -v unzip >/dev/null; then
  extract() { unzip -qo "$1" -d "$2"; }
else
  extract() { (cd "$2" && jar xf "$1"); }
fi

# unpack <aar> <index>: prints the folder it was unpacked into
unpack() {
  local aar=$1 idx=$2 a g dest
  a=$(basename "$(dirname "$(dirname "$aar")")")
  g=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")
  dest=$AAR_DIR/$(printf '%02d' "$idx")-$g.$a
  mkdir -p "$dest/classes"
  extract "$aar" "$dest"
  if [ -f "$dest/classes.jar" ]; then extract "$dest/classes.jar" "$dest/classes"; fi
  if [ -d "$dest/libs" ]; then
    for j in "$dest"/libs/*.jar; do if [ -f "$j" ]; then extract "$j" "$dest/classes"; fi; done
  fi
  rm -f "$dest/classes/META-INF/MANIFEST.MF"
  echo "$dest"
}

RES_ARGS=()
PACKAGES=()
AAR_PACKAGES=()
if [ -n "$EXTRA_APP_PACKAGES" ]; then IFS=: read -r -a PACKAGES <<< "$EXTRA_APP_PACKAGES"; fi

i=0
mapfile -t MAIN_AARS < <(split "$MAIN_LIST")
for aar in "${MAIN_AARS[@]}"; do
  i=$((i + 1))
  dest=$(unpack "$aar" "$i")
  cp -r "$dest/classes/." "$MAIN_CLASSES/"
  if [ -d "$dest/res" ] && [ -n "$(find "$dest/res" -type f -print -quit)" ]; then
    RES_ARGS+=(-S "$dest/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dest/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ]; then AAR_PACKAGES+=("$pkg"); fi
done

# A library's classes read <library manifest package>.R at run time (fields are not inlined in an AAR):
# generate the same R (final ids) in every AAR package that some AAR class refers to.
for pkg in $(printf '%s\n' "${AAR_PACKAGES[@]}" | sort -u); do
  if grep -rqF --include='*.class' "${pkg//.//}/R\$" "$AAR_DIR"; then
    PACKAGES+=("$pkg")
  fi
done

mapfile -t ALL_AARS < <(split "$ALL_LIST")
for aar in "${ALL_AARS[@]}"; do
  skip=
  for m in "${MAIN_AARS[@]}"; do if [ "$m" = "$aar" ]; then skip=1; break; fi; done
  if [ -n "$skip" ]; then continue; fi
  i=$((i + 1))
  dest=$(unpack "$aar" "$i")
  cp -r "$dest/classes/." "$TEST_CLASSES/"
done

cp "$MANIFEST" "$OUT/AndroidManifest.xml"
ASSET_ARGS=()
if [ -d "$APP_ASSETS" ]; then ASSET_ARGS=(-A "$APP_ASSETS"); fi
EXTRA_ARGS=()
if [ ${#PACKAGES[@]} -gt 0 ]; then
  EXTRA_ARGS=(--extra-packages "$(IFS=:; echo "${PACKAGES[*]}")")
fi

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$APP_RES" "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -J "$GEN" \
  "${EXTRA_ARGS[@]}" \
  -F "$OUT/resources.ap_"
set +x

APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n 1)
DEBUG=false
if [ "$BUILD_TYPE" = debug ]; then DEBUG=true; fi
cat > "$GEN/${APP_PACKAGE//.//}/BuildConfig.java" <<EOF
/**
 * Automatically generated file. DO NOT MODIFY
 */
package $APP_PACKAGE;

public final class BuildConfig {
  public static final boolean DEBUG = $DEBUG;
  public static final String APPLICATION_ID = "$APP_PACKAGE";
  public static final String BUILD_TYPE = "$BUILD_TYPE";
  public static final String FLAVOR = "$FLAVOR";
}
EOF
