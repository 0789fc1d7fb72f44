#!/usr/bin/env bash
# Packs the app's resources into target/resources.ap_ at the ids that R.java gives.
# Arguments: the android-all jar (the framework to link against), the androidx.test:monitor AAR.
set -euo pipefail
cd "$(dirname "$0")"
ids=target/stable-ids.txt npm=target/res-npm
mkdir -p target/monitor
unzip -oq "$2" classes.jar -d target/monitor
awk '/static final class/ {t = $5} /static int/ {print "com.cyvaza.aquadrop:" t "/" $4 " = " substr($6, 1, 10)}' \
  src/main/java/com/cyvaza/aquadrop/R.java > "$ids"
[ -d node_modules ] || npm ci --omit=peer --ignore-scripts --no-audit --no-fund
rm -rf "$npm" && mkdir -p "$npm/drawable" "$npm/raw"
find node_modules -name '*.png' -o -name '*.ttf' | while read -r f; do
  name=$(tr 'A-Z/' 'a-z_' <<< "${f%.*}" | tr -cd 'a-z0-9_')
  case $f in *.png) type=drawable ;; *) type=raw ;; esac
  if grep -q ":$type/$name " "$ids"; then cp "$f" "$npm/$type/$name.${f##*.}"; fi
done
aapt2 compile --dir src/main/res -o target/res-main.zip
aapt2 compile --dir "$npm" -o target/res-npm.zip
aapt2 link -I "$1" --manifest src/main/AndroidManifest.xml --stable-ids "$ids" \
  -o target/resources.ap_ target/res-main.zip target/res-npm.zip
