// NeoForge stand-in: the class loader that applies the mods' mixins.
package net.neoforged.fml;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
/**
 * Unlike NeoForge's ModLoader, this is a class loader that runs mixin transforms over classes
 * loaded from files.
 */
public class ModLoader extends ClassLoader{
static IMixinTransformer transformer;
public ModLoader(ClassLoader parent){super(parent);}
protected Class<?> loadClass(String name,boolean resolve)throws ClassNotFoundException{
Class<?> loaded=findLoadedClass(name);
if(loaded!=null)return loaded;
URL url=getResource(name.replace('.','/')+".class");
// Classes not read from the file system, and NeoForge's own classes, go to the parent
// untransformed.
if(url==null||!url.getProtocol().equals("file")||name.startsWith("net.neoforged."))return super.loadClass(name,resolve);
try{
if(transformer==null){
MixinBootstrap.init();
for(URL toml:Collections.list(getResources("META-INF/neoforge.mods.toml")))
new Scanner(toml.openStream()).findAll("config *= *\"(.+)\"").forEach(config->Mixins.addConfiguration(config.group(1)));}
byte[] bytes=transformer.transformClassBytes(name,name,url.openStream().readAllBytes());
return defineClass(name,bytes,0,bytes.length);
}catch(IOException e){throw new ClassNotFoundException(name,e);}}
public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider,IGlobalPropertyService{
record Key(String name)implements IPropertyKey{}
final Map<IPropertyKey,Object> properties=new HashMap<>();
public String getName(){return "ModLoader";}
public boolean isValid(){return true;}
public Phase getInitialPhase(){return Phase.DEFAULT;}
public void beginPhase(){transformer=getInternal(IMixinTransformerFactory.class).createTransformer();MixinExtrasBootstrap.init();}
public IClassProvider getClassProvider(){return null;}
public IClassBytecodeProvider getBytecodeProvider(){return this;}
public ITransformerProvider getTransformerProvider(){return null;}
public IClassTracker getClassTracker(){return null;}
public IMixinAuditTrail getAuditTrail(){return null;}
public Collection<String> getPlatformAgents(){return List.of();}
public IContainerHandle getPrimaryContainer(){return new ContainerHandleVirtual(getName());}
public InputStream getResourceAsStream(String name){return getSystemResourceAsStream(name);}
public ClassNode getClassNode(String name)throws IOException{return getClassNode(name,true);}
public ClassNode getClassNode(String name,boolean runTransformers)throws IOException{return getClassNode(name,runTransformers,0);}
public ClassNode getClassNode(String name,boolean runTransformers,int readerFlags)throws IOException{ClassNode node=new ClassNode();new ClassReader(name).accept(node,readerFlags);return node;}
public IPropertyKey resolveKey(String name){return new Key(name);}
public <T>T getProperty(IPropertyKey key){return (T)properties.get(key);}
public void setProperty(IPropertyKey key,Object value){properties.put(key,value);}
public <T>T getProperty(IPropertyKey key,T defaultValue){return (T)properties.getOrDefault(key,defaultValue);}
public String getPropertyString(IPropertyKey key,String defaultValue){return getProperty(key,defaultValue);}}}
