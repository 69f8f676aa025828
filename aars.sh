#!/usr/bin/env bash
# Puts the classes of the AARs in target/aars into target/classes; aapt makes R for the app and each
# AAR's package, and target/resources.ap_ for Robolectric.
set -euo pipefail
out=target
rm -rf $out/aar $out/r
mkdir -p $out/classes $out/r $out/aar
res=()
pkgs=()
for aar in $out/aars/*.aar; do
  dir=$out/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d $out/classes; fi
  if [ -d "$dir/res" ]; then
    # Debian's aapt (v1) rejects three forms that these AARs use.
    find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$dir/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $out/r -F $out/resources.ap_
javac -nowarn -d $out/classes $(find $out/r -name R.java)
