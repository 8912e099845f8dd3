#!/bin/bash
# Maven passes every AAR: their classes go to target/classes, their res and the app's to aapt.
set -e
mkdir -p target/classes target/r target/aar
res=() pkgs=
for aar in "$@"; do
  d=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d target/classes; done
  pkgs=$pkgs:$(grep -om1 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  [ -d "$d/res" ] || continue
  # for aapt v1: no <id> tags, no format= on android: attrs, no forward @id references
  find "$d/res" -name '*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/"@id\//"@+id\//g' {} +
  res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/resources.ap_ --extra-packages "${pkgs#:}"
javac -nowarn -encoding UTF-8 -d target/classes $(find target/r -name '*.java')
