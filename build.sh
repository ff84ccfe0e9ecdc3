set -e
M=~/.m2/repository
mvn -q dependency:resolve
mkdir -p target
awk '/class/{t=$5}/int/{n=$4;if(t=="style")gsub(/_/,".",n);printf "ma.touni.livreur:%s/%s = 0x%x\n",t,n,$6}' src/main/java/ma/touni/livreur/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk -I $M/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt target/res.zip
unzip -p $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar >target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn test
