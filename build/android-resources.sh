#!/usr/bin/env bash
# Compiles the app's res/ together with the res/ of every unpacked AAR using Debian's aapt (v1):
#  - target/generated-sources/r/**/R.java  for the app package and every library package
#  - target/resources.ap_                  binary manifest + resources.arsc + res/ (what Robolectric loads)
#  - target/test-classes/com/android/tools/test_config.properties (Robolectric's build-system hook)
#  - target/build-src: the sources compiled (see step 0)
# Usage: android-resources.sh <project basedir> <app package>
set -euo pipefail
BASE="$1"; APP_PKG="$2"
T="$BASE/target"
AAPT="${AAPT:-aapt}"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# --- 0. sources: src/main/java less build/not-in-build.txt (paths below src/main/java, files or folders), plus stubs/*/src/main/java ---
SRC="$T/build-src"
rm -rf "$SRC" "$T/classes"; mkdir -p "$SRC"   # every build compiles all of it: no class of a file left out may remain
cp -a "$BASE/src/main/java/." "$SRC/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/build/not-in-build.txt" | while read -r p; do
  [ -z "$p" ] || rm -rf "$SRC/${p%/}"
done
for stub in "$BASE"/stubs/*/src/main/java; do
  [ -d "$stub" ] && cp -a "$stub/." "$SRC/"
done

# --- 1. unpack AARs (copied by maven-dependency-plugin) and put their classes on the class paths ---
extract() { # extract <zip> <dest-dir> [exclude patterns...]
  local zip="$1" dest="$2"; shift 2
  mkdir -p "$dest"
  if [ "${AAR_UNZIP:-unzip}" = unzip ] && command -v unzip >/dev/null; then unzip -q -o "$zip" -d "$dest" -x "$@" 2>/dev/null || [ $? -eq 11 ]
  else (cd "$dest" && jar xf "$zip" && for p in "$@"; do rm -f $p; done); fi
}
for kind in main test; do
  src="$T/aars/$kind-aar"; out="$T/aars/$kind"
  classes="$T/aar-classes/$kind"
  rm -rf "$out" "$classes"; mkdir -p "$out" "$classes"
  [ -d "$src" ] || continue
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    d="$out/$(basename "$aar" .aar)"
    extract "$aar" "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && extract "$jar" "$classes" 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*/module-info.class'
    done
  done
done

# --- 2. aapt ---
GEN="$T/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN"

RES_ARGS=(-S "$BASE/src/main/res")   # app first: leftmost -S wins on conflicts
PKGS=()
# libraries: deterministic order (directory name = groupId-artifactId-version style from the dependency plugin)
for d in $(find "$T/aars/main" -mindepth 1 -maxdepth 1 -type d | sort); do
  m="$d/AndroidManifest.xml"
  [ -f "$m" ] || continue
  pkg=$(tr '\n' ' ' < "$m" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
done
# AAR values were merged for aapt2; make them digestible for aapt v1 (works on the unpacked copies only)
LIB_RES=("${RES_ARGS[@]:2}"); LIB_RES=("${LIB_RES[@]/-S/}")
java "$BASE/build/AarResFix.java" ${LIB_RES[@]}
# the project's own packages that use the app's R
PKGS+=(com.welnonia.main com.lib.core com.welnonia.lib.webview com.welnonia.lib.pay)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

ASSET_ARGS=()   # src/main/assets go into resources.ap_, where Robolectric's AssetManager reads them
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" ${ASSET_ARGS[@]+"${ASSET_ARGS[@]}"} \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $(( ${#RES_ARGS[@]} / 2 )) res dirs -> $T/resources.ap_"
