#!/bin/bash
# Unzips the AARs that maven-dependency-plugin copied to <target>/aar, puts their classes in
# <target>/classes, and runs Debian's aapt over src/main/res and the AARs' res: it writes the
# resource table <target>/app.ap_ (read by Robolectric) and R for com.miviza, com.miviza.app and
# org.pritalor.flx, and each library's R as small subclasses of com.miviza.R's inner classes.
set -euo pipefail
ROOT=$(cd "$1" && pwd)
OUT=$(cd "$2" && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$OUT/generated-sources/r
mkdir -p "$OUT/aars" "$OUT/classes" "$GEN"

for aar in "$OUT"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$OUT/aars/$name
  [ -f "$dir/.done" ] && [ "$dir/.done" -nt "$aar" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$OUT/classes"
  done
  if [ -d "$dir/res" ]; then
    # aapt 1 reads neither <id name=""/> nor a format on android: attrs nor "@id/" to an id that
    # is declared later in AAR res written for aapt 2.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  touch "$dir/.done"
done

RES_ARGS=(-S "$ROOT/src/main/res")
for dir in "$OUT"/aars/*/; do
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
done
ASSETS=()
[ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$OUT/app.ap_" --extra-packages com.miviza.app:org.pritalor.flx

# The libraries find their resources through their own R: one per AAR that has resources.
APP_R=$GEN/com/miviza/R.java
sed -i 's/public static final class/public static class/' "$APP_R"
CLASSES=$(grep -oE 'public static class \w+' "$APP_R" | awk '{print $4}')
for dir in "$OUT"/aars/*/; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case "$pkg" in com.miviza|com.miviza.app|org.pritalor.flx) continue;; esac
  target=$GEN/${pkg//.//}/R.java
  [ -f "$target" ] && continue
  mkdir -p "$(dirname "$target")"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for c in $CLASSES; do echo "  public static class $c extends com.miviza.R.$c {}"; done
    echo "}"
  } > "$target"
done
