#!/usr/bin/env bash
# Run by Maven (generate-sources): lays out the sources that are built, makes R.java and the
# resource APK with Debian's aapt, and writes the test config through which Robolectric reads them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/src" && mkdir -p "$T/src"
cp -r src/main/java/. "$T/src/"
[ -d stubs ] && cp -r stubs/. "$T/src/"
# build/excluded.txt: one path (or glob) under src/main/java a line; '#' starts a comment
grep -v '^\s*\(#\|$\)' build/excluded.txt | awk '{print $1}' | while read -r p; do
  ( cd "$T/src" && rm -rf -- $p )
done

FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
res=(-S src/main/res)
pkgs=com.mc.core:com.mc.utils:com.mc.analytics:com.evvaria.data
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs="$pkgs:$p"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$T/r" && mkdir -p "$T/r"
if aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I "$FRAMEWORK" \
  -J "$T/r" --extra-packages "$pkgs" -F "$T/resources.ap_"; then
  rm -rf "$T/r-good" && cp -r "$T/r" "$T/r-good"
elif [ -z "${KEEP_LAST_R:-}" ] || [ ! -d "$T/r-good" ]; then
  exit 1
fi
cp -r "$T/r-good/." "$T/src/"

mkdir -p "$T/test-config/com/android/tools"
cat > "$T/test-config/com/android/tools/test_config.properties" <<CFG
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.taldemex.mc.tv
CFG

# The server stand-in's TLS (stubs/com/taldemex/stubserver): a key store for its HTTPS listener and
# a trust store with its certificate for the test JVM (-Djavax.net.ssl.trustStore), made once.
TLS="$T/stub-tls"
if [ ! -f "$TLS/truststore.p12" ]; then
  rm -rf "$TLS" && mkdir -p "$TLS"
  san="dns:edge.api.brightcove.com,dns:stubsearch-dsn.algolia.net,dns:stubsearch.algolia.net"
  san="$san,dns:stubsearch-1.algolianet.com,dns:stubsearch-2.algolianet.com,dns:stubsearch-3.algolianet.com"
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=server stand-in" \
    -ext "SAN=$san,dns:localhost,ip:127.0.0.1" -keystore "$TLS/server.p12" -storetype PKCS12 \
    -storepass changeit -keypass changeit
  keytool -exportcert -rfc -alias stub -keystore "$TLS/server.p12" -storepass changeit -file "$TLS/stub.crt"
  keytool -importcert -noprompt -alias stub -file "$TLS/stub.crt" -keystore "$TLS/truststore.p12" \
    -storetype PKCS12 -storepass changeit
fi
{ cat stubs/com/taldemex/stubserver/hosts; echo "127.0.0.1 ${HOSTNAME:-localhost}"; } > "$TLS/hosts"
