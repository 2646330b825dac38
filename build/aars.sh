#!/usr/bin/env bash
# Step one of the build: fetches the AAR libraries named in pom.xml and unpacks their classes.jar,
# res/ and manifest into target/aar/<artifactId>/, where pom.xml's system dependencies and
# build/prepare.sh find them. Maven resolves those dependencies before its first step runs, so
# this runs as its own Maven call, before `mvn test`. It also readies the parcelize compiler plugin.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q dependency:copy@copy-aars dependency:copy@copy-tools
# the parcelize compiler plugin, for the compiler that kotlin-maven-plugin runs
t=target/tools
java -cp $t/asm.jar:$t/asm-commons.jar:$t/asm-tree.jar build/Relocate.java \
  $t/kotlin-parcelize-compiler.jar $t/kotlin-parcelize-compiler-relocated.jar
for f in target/aar/*.aar; do
  d="${f%.aar}"
  [ -f "$d/classes.jar" ] && [ "$d/classes.jar" -nt "$f" ] && continue
  rm -rf "$d" && mkdir -p "$d"
  unzip -qo "$f" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ]
  # What Debian's aapt reads in another form than newer AARs write it: <item type="id"> for <id>,
  # framework attributes redeclared without a format, and forward id references as @+id.
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/"@id\//"@+id\//g' {} +
  fi
done
